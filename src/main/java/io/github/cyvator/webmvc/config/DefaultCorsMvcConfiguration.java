/*
 * Only when spring.web.cors.enabled is exactly false, this turns on standard Spring MVC through
 * @EnableWebMvc, with no custom handler mapping and no beans of its own.
 */
package io.github.cyvator.webmvc.config;

import io.github.cyvator.webmvc.servlet.CorsPropWebMvcConfigurationSupport;

import org.springframework.boot.autoconfigure.AutoConfigureAfter;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;

@Configuration(proxyBeanMethods = false)
@ConditionalOnProperty(prefix = "spring.web.cors", name = "enabled", havingValue = "false")
@AutoConfigureAfter(CorsPropWebMvcConfigurationSupport.class)
@EnableWebMvc
public class DefaultCorsMvcConfiguration {

}
