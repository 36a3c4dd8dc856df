/*
 * Creates a Fetcher for a given input, request options and size resolver.
 */
package app.render;

import app.core2.SizeResolver;

import app.drawable.state.RequestOptions;

public interface ResultFactory {
    Fetcher create(Object input, RequestOptions options, SizeResolver sizeResolver);
}
