/*
 * Stand-in for the Aliyun device-security SDK's token type (net.security.device.api), which Maven
 * Central does not serve. The app only names the type in an interface (SdkService.verifyToken);
 * nothing creates or reads one.
 */
package net.security.device.api;

public class SecurityToken {
}
