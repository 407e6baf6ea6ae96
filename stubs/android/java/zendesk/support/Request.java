// Stand-in for Zendesk Support's Request: a filed support request.
package zendesk.support;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final String requesterName;
    private final List<CustomField> customFields;
    private final Date createdAt;

    Request(String id, CreateRequest create, String requesterName) {
        this.id = id;
        this.subject = create.getSubject();
        this.description = create.getDescription();
        this.requesterName = requesterName;
        this.customFields = Collections.unmodifiableList(create.getCustomFields());
        // This is the local clock when the object is built, not a creation time from a Zendesk
        // server.
        this.createdAt = new Date();
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public String getRequesterName() {
        return requesterName;
    }

    public List<CustomField> getCustomFields() {
        return customFields;
    }

    public Date getCreatedAt() {
        return createdAt;
    }
}
