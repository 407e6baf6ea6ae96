// Stand-in for Flutter's DartExecutor: remembers the entrypoint it was asked to run (there is no
// Dart VM here) and is the engine's in-process BinaryMessenger.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String functionName) {
            dartEntrypointFunctionName = functionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private DartEntrypoint entrypoint;

    /**
     * Stores the first entrypoint and runs nothing, while the real executor starts a Dart isolate
     * and relays channel messages to Dart.
     */
    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        if (this.entrypoint == null) {
            this.entrypoint = entrypoint;
        }
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    @Override
    public synchronized MethodChannel.MethodCallHandler getMethodCallHandler(String channel) {
        return handlers.get(channel);
    }
}
