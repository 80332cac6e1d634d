/*
 * Active when spring.web.cors.enabled is true, this replaces Spring MVC's configuration with a
 * DelegatingWebMvcConfiguration subclass whose request-mapping handler mapping is a
 * CorsEndpointHandlerMapping built from SpringCorsProperties. It is a WebMvcConfigurationSupport
 * bean, so Boot's WebMvcAutoConfiguration, which is ordered after it and requires no such bean,
 * backs off. It also component-scans its own package.
 */
package io.github.cyvator.webmvc.servlet;

import io.github.cyvator.webmvc.config.CorsPropWebMvcConfiguration;
import io.github.cyvator.webmvc.config.SpringCorsProperties;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.AutoConfigureBefore;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.autoconfigure.web.servlet.WebMvcAutoConfiguration;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.DelegatingWebMvcConfiguration;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping;

/**
 * Конфигурация поддержки CORS, которая создает свой
 * {@link org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerMapping}
 */
@Configuration(proxyBeanMethods = false)
@AutoConfigureBefore(WebMvcAutoConfiguration.class)
@AutoConfigureAfter(CorsPropWebMvcConfiguration.class)
@ConditionalOnProperty(prefix = "spring.web.cors", name = "enabled", havingValue = "true")
@ComponentScan(basePackageClasses = CorsPropWebMvcConfigurationSupport.class)
public class CorsPropWebMvcConfigurationSupport extends DelegatingWebMvcConfiguration {

  /**
   * Injected once through the constructor and handed to the handler mapping this class creates.
   */
  private final SpringCorsProperties properties;

  public CorsPropWebMvcConfigurationSupport(SpringCorsProperties properties) {
    this.properties = properties;
  }

  /**
   * This is the factory hook that WebMvcConfigurationSupport calls while creating its
   * handler-mapping bean; the base class then applies interceptors and other settings to whatever
   * is returned.
   */
  protected RequestMappingHandlerMapping createRequestMappingHandlerMapping() {
    return new CorsEndpointHandlerMapping(this.properties);
  }
}
