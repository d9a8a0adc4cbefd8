/*
 * Picks one ad loader for a screen from the shared ADStatus returned by AdConfig, and does nothing
 * when that status is null. The flags are tested in a fixed order (isCreateTXAD, isCreateTTAD,
 * isCreateGoogleAD, isCloseAD), so the first true flag wins and later flags are ignored. The popup
 * and banner helpers only construct managers and discard them, so any loading happens in those
 * constructors or their later callbacks.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talretra.system.information.entity.ADStatus;

public class AdCreator {

    /**
     * The container is cast to ViewGroup on every creating branch, so passing a plain View throws
     * ClassCastException. When isCloseAD is set or no flag is true, no loader is created.
     */
    public static void showAd(Activity activity, View container) {

        ADStatus adStatus = AdConfig.getAdStatus();

        if (adStatus == null) {
            return;
        }

        if (adStatus.isCreateTXAD()) {
            AppLog.log("创建腾讯");
            new TencentNativeAdLoader(activity, (ViewGroup) container);
        } else if (adStatus.isCreateTTAD()) {
            AppLog.log("创建头条");
            new ToutiaoBannerAd(activity, (ViewGroup) container);
        } else if (adStatus.isCreateGoogleAD()) {
            AppLog.log("创建谷歌");
            new GoogleTemplateBanner(activity, (ViewGroup) container);
        } else if (adStatus.isCloseAD()) {
            return;
        }
    }

    public static void showPopup(Activity activity, int sampleDivisor, int sampleThreshold, boolean showLoadingToast) {
        new AdPopupManager(activity, sampleDivisor, sampleThreshold, showLoadingToast);
    }

    public static void showBanner(Activity activity, View contentPanel) {
        new BannerManager(activity, contentPanel);
    }

    /**
     * Forwards both sampling ints unchanged and fixes the third BannerManager argument at 0L.
     */
    public static void showSizedBanner(Activity activity, View contentPanel, int sampleDivisor, int sampleThreshold) {
        new BannerManager(activity, contentPanel, 0L, sampleDivisor, sampleThreshold);
    }

    public static void showNativeAd(Activity activity, ViewGroup container, int position) {
        ADStatus adStatus = AdConfig.getAdStatus();

        if (adStatus == null) {
            return;
        }

        if (adStatus.isCreateTXAD()) {
            AppLog.log("创建腾讯");

            // about one request in five shows a banner instead of the native ad
            if (((int) (Math.random() * 1000)) % 5 != 0) {
                // bindContainer skips a container that already carries a loader tag, so calling
                // this again for the same container does not stack loads.
                new TencentNativeAdLoader(activity).bindContainer(container);
            } else {
                new BannerManager.BannerBuilder(activity, container).withHideOnClose(false).build();
            }

        } else if (adStatus.isCreateTTAD()) {
            AppLog.log("创建头条");
            new ToutiaoBannerAd(activity).attachTo(container);
        } else if (adStatus.isCreateGoogleAD()) {
            AppLog.log("创建谷歌");
            new GoogleTemplateBanner(activity, container, 0);
        } else if (adStatus.isCloseAD()) {
            return;
        }
    }

}
