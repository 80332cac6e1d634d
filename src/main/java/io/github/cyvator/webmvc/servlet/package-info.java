/**
 * Makes parameters, return values and fields in this package non-null by default.
 */
@NonNullApi
@NonNullFields
package io.github.cyvator.webmvc.servlet;

import org.springframework.lang.NonNullApi;
import org.springframework.lang.NonNullFields;
