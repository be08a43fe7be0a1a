/*
 * Stand-in for the net.gotev:speech library, which no registry serves. Thrown when the device has no speech recognition.
 */
package net.gotev.speech;

public class SpeechRecognitionNotAvailable extends Exception {
}
