// Stand-in for ML Kit's logged event types.
package Y1;

public enum M2_2 {
    ON_DEVICE_LANGUAGE_IDENTIFICATION_CREATE
}
