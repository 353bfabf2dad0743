// Stand-in for the image-loading library's Registry: records each registration kind's entries in call order.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.Arrays;

import parsers.ParserList;

/**
 * Records each call as a list of its arguments and returns nothing, where the library's Registry
 * returns itself for chaining and builds lookups.
 */
public final class Registry {
    public final ParserList g = new ParserList();
    public final ArrayList encoders = new ArrayList();
    public final ArrayList resourceEncoders = new ArrayList();
    public final ArrayList loaders = new ArrayList();
    public final ArrayList decoders = new ArrayList();
    public final ArrayList rewinders = new ArrayList();
    public final ArrayList transcoders = new ArrayList();

    public ArrayList e() {
        return g.items;
    }

    public void a(Class data, Object encoder) {
        encoders.add(Arrays.asList(data, encoder));
    }

    public void b(Class resource, Object encoder) {
        resourceEncoders.add(Arrays.asList(resource, encoder));
    }

    public void c(Class model, Class data, Object factory) {
        loaders.add(Arrays.asList(model, data, factory));
    }

    public void d(String bucket, Class data, Class resource, Object decoder) {
        decoders.add(Arrays.asList(bucket, data, resource, decoder));
    }

    public void h(Object factory) {
        rewinders.add(factory);
    }

    public void i(Class resource, Class transcode, Object transcoder) {
        transcoders.add(Arrays.asList(resource, transcode, transcoder));
    }
}
