package com.larvalabs.svgandroid;

/**
 * Stand-in for svg-android (not served by any registry): the error for SVG markup that cannot
 * be read.
 */
public class SVGParseException extends RuntimeException {
    public SVGParseException(Throwable cause) {
        super(cause);
    }
}
