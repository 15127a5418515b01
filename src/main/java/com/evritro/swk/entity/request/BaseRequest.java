package com.evritro.swk.entity.request;

/**
 * A request with no fields of its own; the server knows its one user. It serializes to "{}".
 */
public class BaseRequest {
}
