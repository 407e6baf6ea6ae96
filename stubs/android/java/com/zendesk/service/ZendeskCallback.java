// Stand-in for Zendesk's ZendeskCallback: the outcome of an asynchronous Zendesk call.
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse error);
}
