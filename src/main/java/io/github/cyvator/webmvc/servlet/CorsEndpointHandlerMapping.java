/*
 * Checks each endpoint for a @CrossOrigin configuration and falls back to the bean bound from the
 * spring.web.cors properties. So every handler method registered by this mapping gets a CORS
 * policy, even one without an annotation of its own.
 */
package io.github.cyvator.webmvc.servlet;

import io.github.cyvator.webmvc.config.SpringCorsProperties;
import java.lang.reflect.Method;

import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.servlet.mvc.method.RequestMappingInfo;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * Gives every endpoint the CORS policy bound from the properties, combined with its own
 * {@code @CrossOrigin} configuration where it has one.
 */
public class CorsEndpointHandlerMapping extends RequestMappingHandlerMapping {

  private final SpringCorsProperties properties;

  /**
   * Keeps the properties bean as given; every endpoint without an annotation shares this one
   * instance.
   */
  public CorsEndpointHandlerMapping(SpringCorsProperties properties) {
    this.properties = properties;
  }

  @Override
  protected CorsConfiguration initCorsConfiguration(Object handler, Method method,
      RequestMappingInfo mappingInfo) {
    CorsConfiguration endpoint = super.initCorsConfiguration(handler, method, mappingInfo);
    return endpoint == null ? this.properties : this.properties.combine(endpoint);
  }
}
