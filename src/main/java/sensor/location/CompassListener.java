/*
 * Receives headings in degrees from CompassSensor, in the range 0 up to 360.
 */
package sensor.location;

public interface CompassListener {
    void onHeadingChanged(float f);
}
