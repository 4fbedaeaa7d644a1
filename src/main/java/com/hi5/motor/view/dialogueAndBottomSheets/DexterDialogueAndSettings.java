/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.hi5.motor.view.dialogueAndBottomSheets;

public class DexterDialogueAndSettings {
}
