/*
 * Records the basic shapes of SVG markup, fed through SAX callbacks, into a Picture. The svg
 * element starts recording at its width and height, 100 when absent or unreadable, and its closing
 * tag ends it; shape elements before it and unknown elements are skipped. Each other shape becomes
 * a Path, filled (black when no fill is given) unless its fill is "none", and stroked when a
 * stroke is given. Every colour passes through the searchColor/replaceColor swap and then
 * whiteMode in draw, and each shape's bounds are added to limits.
 */
package com.larvalabs.svgandroid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Picture;
import android.graphics.RectF;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for svg-android (not served by any registry): only the members the app calls.
 * SVGHandler records simple SVG shapes (rect, circle, ellipse, line, polyline, polygon and
 * paths of straight and curved segments) into a Picture, filled or stroked with plain colours.
 * Gradients, text, transforms and arcs are not drawn; an arc goes straight to its end point.
 */
public class SVGParser {

    public static class SVGHandler extends DefaultHandler {
        private final Picture picture;
        private Canvas canvas;
        /** Colour to look for; with replaceColor set, fills of that colour are drawn in it. */
        public Integer searchColor;
        public Integer replaceColor;
        /** Draws every shape white when set. */
        public boolean whiteMode;
        /** Bounds of what was drawn, NEGATIVE_INFINITY on top until a shape is drawn. */
        public RectF limits = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY,
                Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        public SVGHandler(Picture picture) {
            this.picture = picture;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) {
            String name = localName != null && localName.length() > 0 ? localName : qName;
            if (name.equals("svg")) {
                int width = (int) Math.ceil(number(atts.getValue("width"), 100));
                int height = (int) Math.ceil(number(atts.getValue("height"), 100));
                canvas = picture.beginRecording(width, height);
                return;
            }
            if (canvas == null) {
                return;
            }
            Path path = new Path();
            switch (name) {
                case "rect":
                    path.addRect(number(atts.getValue("x"), 0), number(atts.getValue("y"), 0),
                            number(atts.getValue("x"), 0) + number(atts.getValue("width"), 0),
                            number(atts.getValue("y"), 0) + number(atts.getValue("height"), 0), Path.Direction.CW);
                    break;
                case "circle":
                    path.addCircle(number(atts.getValue("cx"), 0), number(atts.getValue("cy"), 0),
                            number(atts.getValue("r"), 0), Path.Direction.CW);
                    break;
                case "ellipse": {
                    float cx = number(atts.getValue("cx"), 0), cy = number(atts.getValue("cy"), 0);
                    float rx = number(atts.getValue("rx"), 0), ry = number(atts.getValue("ry"), 0);
                    path.addOval(new RectF(cx - rx, cy - ry, cx + rx, cy + ry), Path.Direction.CW);
                    break;
                }
                case "line":
                    path.moveTo(number(atts.getValue("x1"), 0), number(atts.getValue("y1"), 0));
                    path.lineTo(number(atts.getValue("x2"), 0), number(atts.getValue("y2"), 0));
                    break;
                case "polyline":
                case "polygon": {
                    List<Float> p = numbers(atts.getValue("points"));
                    for (int i = 0; i + 1 < p.size(); i += 2) {
                        if (i == 0) path.moveTo(p.get(0), p.get(1));
                        else path.lineTo(p.get(i), p.get(i + 1));
                    }
                    if (name.equals("polygon")) path.close();
                    break;
                }
                case "path":
                    path = parsePath(atts.getValue("d"));
                    break;
                default:
                    return;
            }
            String fill = style(atts, "fill");
            String stroke = style(atts, "stroke");
            if (fill == null || !fill.equals("none")) {
                draw(path, fill == null ? "#000000" : fill, Paint.Style.FILL, 0);
            }
            if (stroke != null && !stroke.equals("none")) {
                draw(path, stroke, Paint.Style.STROKE, number(style(atts, "stroke-width"), 1));
            }
            RectF bounds = new RectF();
            path.computeBounds(bounds, false);
            limits.union(bounds);
        }

        @Override
        public void endElement(String uri, String localName, String qName) {
            String name = localName != null && localName.length() > 0 ? localName : qName;
            if (name.equals("svg") && canvas != null) {
                picture.endRecording();
                canvas = null;
            }
        }

        private void draw(Path path, String colour, Paint.Style style, float width) {
            int color;
            try {
                // Three-digit hex is doubled digit by digit, so "#f80" becomes "#ff8800", because
                // Color.parseColor reads only six- or eight-digit hex and colour names; anything
                // else it rejects falls back to black.
                color = colour.startsWith("#") && colour.length() == 4
                        ? Color.parseColor("#" + colour.charAt(1) + colour.charAt(1) + colour.charAt(2)
                        + colour.charAt(2) + colour.charAt(3) + colour.charAt(3))
                        : Color.parseColor(colour);
            } catch (IllegalArgumentException e) {
                color = Color.BLACK;
            }
            if (searchColor != null && replaceColor != null && !searchColor.equals(replaceColor)
                    && (color & 0xFFFFFF) == (searchColor & 0xFFFFFF)) {
                color = replaceColor;
            }
            if (whiteMode) {
                color = Color.WHITE;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            paint.setStyle(style);
            paint.setStrokeWidth(width);
            canvas.drawPath(path, paint);
        }

        private static String style(Attributes atts, String key) {
            String style = atts.getValue("style");
            if (style != null) {
                for (String part : style.split(";")) {
                    String[] kv = part.split(":");
                    if (kv.length == 2 && kv[0].trim().equals(key)) return kv[1].trim();
                }
            }
            return atts.getValue(key);
        }

        /**
         * A trailing unit is dropped before parsing, so "12px" gives 12 and "50%" gives 50, taken
         * as an absolute number rather than a share.
         */
        private static float number(String text, float fallback) {
            if (text == null) return fallback;
            try {
                return Float.parseFloat(text.replaceAll("[a-z%]+$", "").trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        private static List<Float> numbers(String text) {
            List<Float> list = new ArrayList<Float>();
            if (text == null) return list;
            java.util.regex.Matcher m = java.util.regex.Pattern
                    .compile("-?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?").matcher(text);
            while (m.find()) list.add(Float.parseFloat(m.group()));
            return list;
        }

        private static Path parsePath(String d) {
            Path path = new Path();
            if (d == null) return path;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("([MmLlHhVvCcSsQqTtAaZz])([^MmLlHhVvCcSsQqTtAaZz]*)").matcher(d);
            float x = 0, y = 0, startX = 0, startY = 0, ctrlX = 0, ctrlY = 0;
            while (m.find()) {
                char cmd = m.group(1).charAt(0);
                boolean rel = Character.isLowerCase(cmd);
                List<Float> p = numbers(m.group(2));
                float ox = rel ? x : 0, oy = rel ? y : 0;
                switch (Character.toUpperCase(cmd)) {
                    case 'M':
                        for (int i = 0; i + 1 < p.size(); i += 2) {
                            x = p.get(i) + (rel ? x : 0);
                            y = p.get(i + 1) + (rel ? y : 0);
                            if (i == 0) { path.moveTo(x, y); startX = x; startY = y; } else path.lineTo(x, y);
                        }
                        break;
                    case 'L':
                    case 'T':
                        for (int i = 0; i + 1 < p.size(); i += 2) {
                            x = p.get(i) + (rel ? x : 0);
                            y = p.get(i + 1) + (rel ? y : 0);
                            path.lineTo(x, y);
                        }
                        break;
                    case 'H':
                        for (float v : p) { x = v + (rel ? x : 0); path.lineTo(x, y); }
                        break;
                    case 'V':
                        for (float v : p) { y = v + (rel ? y : 0); path.lineTo(x, y); }
                        break;
                    case 'C':
                        for (int i = 0; i + 5 < p.size(); i += 6) {
                            ox = rel ? x : 0; oy = rel ? y : 0;
                            ctrlX = p.get(i + 2) + ox; ctrlY = p.get(i + 3) + oy;
                            path.cubicTo(p.get(i) + ox, p.get(i + 1) + oy, ctrlX, ctrlY, x = p.get(i + 4) + ox, y = p.get(i + 5) + oy);
                        }
                        break;
                    case 'S':
                        for (int i = 0; i + 3 < p.size(); i += 4) {
                            ox = rel ? x : 0; oy = rel ? y : 0;
                            float x1 = 2 * x - ctrlX, y1 = 2 * y - ctrlY;
                            ctrlX = p.get(i) + ox; ctrlY = p.get(i + 1) + oy;
                            path.cubicTo(x1, y1, ctrlX, ctrlY, x = p.get(i + 2) + ox, y = p.get(i + 3) + oy);
                        }
                        break;
                    case 'Q':
                        for (int i = 0; i + 3 < p.size(); i += 4) {
                            ox = rel ? x : 0; oy = rel ? y : 0;
                            ctrlX = p.get(i) + ox; ctrlY = p.get(i + 1) + oy;
                            path.quadTo(ctrlX, ctrlY, x = p.get(i + 2) + ox, y = p.get(i + 3) + oy);
                        }
                        break;
                    case 'A':
                        for (int i = 0; i + 6 < p.size(); i += 7) {
                            x = p.get(i + 5) + (rel ? x : 0);
                            y = p.get(i + 6) + (rel ? y : 0);
                            path.lineTo(x, y);
                        }
                        break;
                    case 'Z':
                        path.close();
                        x = startX; y = startY;
                        break;
                }
                if ("CcSsQq".indexOf(cmd) < 0) { ctrlX = x; ctrlY = y; }
            }
            return path;
        }
    }
}
