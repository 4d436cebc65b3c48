/* Stand-in for the OkHttp library's B4A wrapper: a request's method, address, body and timeout, sent by httputils2service. */
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
    public static class OkHttpRequest {
        public String method = "GET";
        public String url = "";
        public byte[] body;
        public int timeout = 30000;

        public void InitializePost2(String url, byte[] body) {
            method = "POST";
            this.url = url;
            this.body = body;
        }

        public void setTimeout(int timeout) {
            this.timeout = timeout;
        }
    }
}
