package io.github.cyvator.webmvc.config;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Configuration;

/**
 * Binds the spring.web.cors properties into the {@link SpringCorsProperties} bean.
 */
@Configuration(proxyBeanMethods = false)
@EnableConfigurationProperties(SpringCorsProperties.class)
public class CorsPropWebMvcConfiguration {

}
