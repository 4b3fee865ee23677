// Stand-in for the HTTP request library's HTTP stack: the served package's HttpURLConnection stack.
package app.request;

import com.android.volley.toolbox.HurlStack;

public class h extends HurlStack {
}
