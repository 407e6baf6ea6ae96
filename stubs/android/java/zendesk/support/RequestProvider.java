// Stand-in for Zendesk Support's RequestProvider: files requests in a local in-memory list (no
// Zendesk service is called) and answers on the main thread: an error without a description,
// otherwise the filed request.
package zendesk.support;

import android.os.Handler;
import android.os.Looper;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public class RequestProvider {
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    RequestProvider() {
    }

    public void createRequest(CreateRequest create, ZendeskCallback<Request> callback) {
        Identity identity = Zendesk.INSTANCE.getIdentity();
        String name = identity instanceof AnonymousIdentity ? ((AnonymousIdentity) identity).getName() : null;
        final Request request;
        final String error;
        if (create == null || create.getDescription() == null || create.getDescription().trim().isEmpty()) {
            request = null;
            error = "A request needs a description";
        } else {
            request = new Request(UUID.randomUUID().toString(), create, name);
            requests.add(request);
            error = null;
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request != null) {
                callback.onSuccess(request);
            } else {
                callback.onError(() -> error);
            }
        });
    }

    /** The requests filed so far, oldest first. */
    public List<Request> getFiledRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }
}
