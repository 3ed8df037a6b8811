/*
 * Declares an empty package-private class with no members.
 */
package com.dorrovio.lite.main.app.chat.call;

class CallPlaceholder {
}
