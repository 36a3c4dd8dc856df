/*
 * The request listener type whose shared default is one DefaultRegistrar.
 */
package app.core2;

import request.RequestListener;

public interface Registrar extends RequestListener {
    DefaultRegistrar DEFAULT = new DefaultRegistrar();
}
