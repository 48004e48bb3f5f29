// Stand-in for ML Kit's recognizer options type.
package com.google.mlkit.vision.text;

public interface TextRecognizerOptionsInterface {
}
