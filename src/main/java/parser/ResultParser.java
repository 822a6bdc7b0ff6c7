package parser;

import app.identify.error.IdentifyError;

/** Turns a recognition server's JSON answer into a result object; a server error becomes an IdentifyError. */
public interface ResultParser<T> {
    T parse(String json) throws IdentifyError;
}
