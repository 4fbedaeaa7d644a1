/*
 * Binding variable ids; only the catch-all id zero is declared.
 */
package com.hi5.motor;

public class BR {
  public static final int _all = 0;
}
