/*
 * Stand-in for the JBuilder layout library, which no package registry serves: only what
 * DialogRegistration uses. The place and size of one component in an XYLayout.
 */
package com.borland.jbcl.layout;

public class XYConstraints {
    int x;
    int y;
    int width;
    int height;

    public XYConstraints(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
