/* Stand-in for the SVGA player (com.opensource.svgaplayer): written from the app's callers. It checks and measures an
 * animation file but draws nothing; playback only keeps the frame count and timing. */
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {
    private int fps = 20;
    private int frames;
    double width;
    double height;

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /**
     * Reads a 1.x file (a zip whose movie.spec JSON holds viewBox, fps and frames) or checks that a 2.x file
     * (zlib-deflated protobuf) inflates; null when it is neither.
     */
    static SVGAVideoEntity read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        byte[] bytes = out.toByteArray();
        if (bytes.length < 4) return null;
        SVGAVideoEntity entity = new SVGAVideoEntity();
        if (bytes[0] == 'P' && bytes[1] == 'K') {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                    // Binary zips and 2.x files are not parsed: the entity keeps fps 20, zero
                    // frames and zero size, which the real player reads from the file.
                    if (e.getName().equals("movie.binary")) return entity;
                    if (!e.getName().equals("movie.spec")) continue;
                    ByteArrayOutputStream spec = new ByteArrayOutputStream();
                    for (int n; (n = zip.read(buf)) > 0; ) spec.write(buf, 0, n);
                    JSONObject movie = new JSONObject(spec.toString("UTF-8")).getJSONObject("movie");
                    JSONObject viewBox = movie.optJSONObject("viewBox");
                    if (viewBox != null) {
                        entity.width = viewBox.optDouble("width", 0);
                        entity.height = viewBox.optDouble("height", 0);
                    }
                    entity.fps = movie.optInt("fps", 20);
                    entity.frames = movie.optInt("frames", 0);
                    return entity;
                }
            } catch (JSONException e) {
                return null;
            }
            return null;
        }
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        try {
            while (!inflater.finished()) {
                if (inflater.inflate(buf) == 0 && (inflater.needsInput() || inflater.needsDictionary())) return null;
            }
            return entity;
        } catch (DataFormatException e) {
            return null;
        } finally {
            inflater.end();
        }
    }
}
