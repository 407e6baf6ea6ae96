// Stand-in for Flutter's BinaryMessenger: here an in-process registry of method-call handlers by
// channel name (no Dart side), so a MethodChannel's calls reach the handler set on that channel.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    MethodChannel.MethodCallHandler getMethodCallHandler(String channel);
}
