package io.github.cyvator.webmvc.config;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.web.cors.CorsConfiguration;

/**
 * CORS policy bound from the spring.web.cors properties.
 */
@ConfigurationProperties(prefix = "spring.web.cors")
public class SpringCorsProperties extends CorsConfiguration {

}
