/*
 * Declares an empty class with no fields or methods.
 */
package com.velrivex.collection.ui.ar;

public class MyArFragment {}
