// Stand-in for Flutter's FlutterEngine: an id and a DartExecutor (no Flutter runtime).
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

import java.util.concurrent.atomic.AtomicLong;

public class FlutterEngine {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);
    private final long engineId = NEXT_ID.getAndIncrement();
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * Ignores the context, while the real constructor starts the Flutter runtime.
     */
    public FlutterEngine(Context context) {
    }

    public long getEngineId() {
        return engineId;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
