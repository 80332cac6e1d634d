/*
 * Runs a minimal Boot application that serves one text endpoint for the tests. A profile decides
 * whether the registrations bean built from the bound CORS properties is added.
 */
package io.github.cyvator.webmvc;

import io.github.cyvator.webmvc.config.SpringCorsProperties;
import io.github.cyvator.webmvc.servlet.CorsPropWebMvcRegistrations;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example host application with one endpoint.
 */
@SpringBootApplication
@RestController
public class ExampleApplication {

  public static void main(String[] args) {
    SpringApplication.run(ExampleApplication.class, args);
  }

  /**
   * Exists only under the registrations profile, so the other test contexts run without it; it
   * receives the bound properties bean by injection.
   */
  @Bean
  @Profile("registrations")
  CorsPropWebMvcRegistrations corsPropWebMvcRegistrations(SpringCorsProperties properties) {
    return new CorsPropWebMvcRegistrations(properties);
  }

  @GetMapping("/hello")
  public String hello() {
    return "hello";
  }
}
