/*
 * Plugs into Spring Boot's WebMvcRegistrations hook so that Boot's own MVC setup uses a
 * CorsEndpointHandlerMapping built from SpringCorsProperties in place of its default mapping.
 */
package io.github.cyvator.webmvc.servlet;

import io.github.cyvator.webmvc.config.SpringCorsProperties;

import org.springframework.boot.autoconfigure.web.servlet.WebMvcRegistrations;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

public class CorsPropWebMvcRegistrations implements WebMvcRegistrations {

  private final SpringCorsProperties properties;

  public CorsPropWebMvcRegistrations(SpringCorsProperties properties) {
    this.properties = properties;
  }

  @Override
  public RequestMappingHandlerMapping getRequestMappingHandlerMapping() {
    // Each call builds a new mapping.
    return new CorsEndpointHandlerMapping(this.properties);
  }
}
