package com.priretia.mvvmhabit.game.store;

/** A UI event a view model sends to its screen: a tag, a code and an optional object (e.g. a message). */
public class CommonUI {
    public String _tag;
    public int _code;
    public Object _obj;

    public CommonUI(String tag, int code, Object obj) {
        this._tag = tag;
        this._code = code;
        this._obj = obj;
    }
}
