// Stand-in for OkHttp's OkHttpClient under the renamed name http.HttpClient; extends it.
package http;

import okhttp3.OkHttpClient;

public class HttpClient extends OkHttpClient {
}
