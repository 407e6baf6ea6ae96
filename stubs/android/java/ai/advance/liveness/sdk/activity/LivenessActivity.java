// Stand-in for the ADVANCE.AI SDK's LivenessActivity: with no liveness SDK it records a failed
// run in LivenessResult and finishes at once with RESULT_CANCELED.
package ai.advance.liveness.sdk.activity;

import android.app.Activity;
import android.os.Bundle;

import ai.advance.liveness.lib.LivenessResult;

import java.util.UUID;

public class LivenessActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivenessResult.set(false, null, "SDK_UNAVAILABLE",
                "Face liveness detection is not available in this build", UUID.randomUUID().toString());
        setResult(RESULT_CANCELED);
        finish();
    }
}
