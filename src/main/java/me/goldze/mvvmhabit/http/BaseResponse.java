/*
 * Generic server reply that carries a code, a message and a payload.
 */
package me.goldze.mvvmhabit.http;

/** Server reply {"code": 1, "message": "...", "data": ...}; code 1 means success. */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    /**
     * Only code 1 counts as success; every other value, including the default 0, is a failure.
     */
    public boolean isSuccess() {
        return code == 1;
    }
}
