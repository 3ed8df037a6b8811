/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.dorrovio.lite.main.di.component;

class PlaceholderStubD {}
