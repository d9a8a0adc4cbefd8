/*
 * Keeps a WebView together with the Context taken from that view when constructed.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

public class WebViewHolder  {

  private WebView webView ;
  private Context context;


  public WebViewHolder(WebView webView) {
    this.context = webView.getContext();
    this.webView = webView;
  }


}
