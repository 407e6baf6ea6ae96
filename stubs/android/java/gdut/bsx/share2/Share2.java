// Stand-in for the Share2 library: shares text through the system ACTION_SEND chooser.
package gdut.bsx.share2;

import android.app.Activity;
import android.content.Intent;

public class Share2 {
    private final Activity activity;
    private final String contentType;
    private final String textContent;

    private Share2(Builder builder) {
        activity = builder.activity;
        contentType = builder.contentType;
        textContent = builder.textContent;
    }

    public void shareBySystem() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(contentType != null ? contentType : "text/plain");
        send.putExtra(Intent.EXTRA_TEXT, textContent);
        // The chooser always gets a null title, while the library passes the title set through its
        // builder.
        Intent chooser = Intent.createChooser(send, null);
        activity.startActivity(chooser);
    }

    public static class Builder {
        private final Activity activity;
        private String contentType;
        private String textContent;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setTextContent(String textContent) {
            this.textContent = textContent;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
