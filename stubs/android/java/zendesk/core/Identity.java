// Stand-in for Zendesk's Identity: who files support requests.
package zendesk.core;

public interface Identity {
}
