package me.goldze.mvvmhabit.http.interceptor;

/** The session header the HTTP layer sends; stored as JSON under "my_header". */
public class MyHeader {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
