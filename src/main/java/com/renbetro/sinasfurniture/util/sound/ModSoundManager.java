/*
 * Declares no fields or methods, so nothing here runs.
 */
package com.renbetro.sinasfurniture.util.sound;

public class ModSoundManager {

}
