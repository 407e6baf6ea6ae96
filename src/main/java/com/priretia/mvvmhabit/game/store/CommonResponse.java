/*
 * Adds chainable setters for the code and a _type tag to BaseResponse; success() is true only when
 * the code equals 1.
 */
package com.priretia.mvvmhabit.game.store;

import me.goldze.mvvmhabit.http.BaseResponse;

public class CommonResponse<T> extends BaseResponse<T> {
    public int _type;
    public CommonResponse type(int _type){
        this._type = _type;
        return this;
    }
   public boolean success(){
        return getCode()==1;
   }

    public CommonResponse code(int i) {
        setCode(i);
        return this;
    }
}
