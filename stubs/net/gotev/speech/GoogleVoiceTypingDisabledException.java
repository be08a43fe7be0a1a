/*
 * Stand-in for the net.gotev:speech library, which no registry serves. Thrown when the speech recognizer refuses to start.
 */
package net.gotev.speech;

public class GoogleVoiceTypingDisabledException extends Exception {
}
