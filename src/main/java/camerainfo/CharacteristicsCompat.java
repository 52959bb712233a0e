package camerainfo;

import app.camerainfo.CharacteristicsReader;

/** A camera's characteristics. */
public interface CharacteristicsCompat extends CharacteristicsReader {
}
