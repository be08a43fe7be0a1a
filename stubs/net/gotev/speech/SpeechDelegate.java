/*
 * Stand-in for the net.gotev:speech library, which no registry serves: what it reports to the
 * app while it listens.
 */
package net.gotev.speech;

import java.util.List;

public interface SpeechDelegate {

    void onStartOfSpeech();

    void onSpeechRmsChanged(float value);

    void onSpeechPartialResults(List<String> results);

    void onSpeechResult(String result);
}
