/*
 * Starts the example application three times, once per nested class, each with its own properties
 * or profile. Each sends requests to /hello through MockMvc and checks the CORS headers and
 * statuses that come back. A request from an allowed origin, one from another origin and one when
 * CORS is off cover the behaviour a change must keep.
 */
package io.github.cyvator.webmvc;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.web.servlet.MockMvc;

/**
 * The library's modes, through the example application.
 */
class CorsModesTest {

  @Nested
  @SpringBootTest(classes = ExampleApplication.class, properties = {
      "spring.web.cors.enabled=true", "spring.web.cors.allowed-origins=http://a.test"})
  @AutoConfigureMockMvc
  class Enabled {

    @Autowired
    MockMvc mvc;

    @Test
    void allowsConfiguredOriginOnly() throws Exception {
      // A preflight needs both an Origin and an Access-Control-Request-Method header; the allowed
      // origin is echoed back.
      this.mvc.perform(options("/hello").header("Origin", "http://a.test")
          .header("Access-Control-Request-Method", "GET"))
          .andExpect(status().isOk())
          .andExpect(header().string("Access-Control-Allow-Origin", "http://a.test"));
      // An origin outside the configured list is refused with 403 rather than served without
      // headers.
      this.mvc.perform(get("/hello").header("Origin", "http://b.test"))
          .andExpect(status().isForbidden());
    }
  }

  /**
   * The allowed origin is still set here, so a missing header shows that the enabled flag alone
   * decides it.
   */
  @Nested
  @SpringBootTest(classes = ExampleApplication.class, properties = {
      "spring.web.cors.enabled=false", "spring.web.cors.allowed-origins=http://a.test"})
  @AutoConfigureMockMvc
  class Disabled {

    @Autowired
    MockMvc mvc;

    @Test
    void appliesNoCorsFromProperties() throws Exception {
      // The request still succeeds with 200; only the CORS response header is absent.
      this.mvc.perform(get("/hello").header("Origin", "http://a.test"))
          .andExpect(status().isOk())
          .andExpect(header().doesNotExist("Access-Control-Allow-Origin"));
    }
  }

  /**
   * Sets no enabled property; the registrations profile alone adds the bean that wires the policy
   * in.
   */
  @Nested
  @SpringBootTest(classes = ExampleApplication.class,
      properties = "spring.web.cors.allowed-origins=http://a.test")
  @ActiveProfiles("registrations")
  @AutoConfigureMockMvc
  class Registrations {

    @Autowired
    MockMvc mvc;

    @Test
    void allowsConfiguredOriginOnly() throws Exception {
      // A plain GET with an allowed origin gets the header on the actual response, with no
      // preflight needed.
      this.mvc.perform(get("/hello").header("Origin", "http://a.test"))
          .andExpect(status().isOk())
          .andExpect(header().string("Access-Control-Allow-Origin", "http://a.test"));
      this.mvc.perform(get("/hello").header("Origin", "http://b.test"))
          .andExpect(status().isForbidden());
    }
  }
}
