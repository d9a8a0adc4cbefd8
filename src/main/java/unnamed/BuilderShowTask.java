/*
 * Runnable that BannerBuilder.build() posts to the container; running it calls showDelayed to
 * schedule the manager's first banner load.
 */
package unnamed;

class BuilderShowTask implements Runnable{

    private final BannerManager.BannerBuilder builder;
    private final BannerManager banner;

    public BuilderShowTask(BannerManager.BannerBuilder builder, BannerManager banner){
        this.builder = builder;
        this.banner = banner;
    }

    @Override
    public void run() {
        this.builder.showDelayed(this.banner);
    }
}
