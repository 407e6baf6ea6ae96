package com.priretia.main.widget.pattern;

import java.util.List;

/**
 * Used to retrieve information about the current pattern state
 *
 */
public interface PatternLockViewListener {

    /**
     * Called when a new pattern begins.
     */
    void onStarted();

    /**
     * Receives the dots selected so far.
     */
    void onProgress(List<PatternLockView.Dot> progressPattern);

    /**
     * Receives the full pattern.
     */
    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();

}
