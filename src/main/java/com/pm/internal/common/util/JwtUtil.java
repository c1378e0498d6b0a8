/*
 * Issues and reads HMAC-SHA256 signed JWTs carrying a userName claim, using the one static SECRET
 * for both signing and verifying. createToken sets an expiry 70 days ahead. getSubject checks the
 * signature and expiry before returning the claim, and returns null when verification fails.
 */
package com.pm.internal.common.util;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.DecodedJWT;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class JwtUtil {
	public static final String SECRET = "JWT_SECRET_PLACEHOLDER";
	
	
	/**
	 * 获取Token
	 */
	public static String createToken(String uName) {
		Map<String, Object> map = new HashMap<>();
		Calendar calendar = Calendar.getInstance();
		// 60 * 60 * 24 * 70 = 6,048,000 seconds, which is 70 days from now.
		calendar.add(Calendar.SECOND, 60 * 60 * 24 * 70);
		String token = JWT.create().withHeader(map) // header
				.withClaim("userName", uName) // payload
				.withExpiresAt(calendar.getTime()) // 过期时间
				.sign(Algorithm.HMAC256(SECRET)); // signature
		return token;
	}

	/**
	 * 根据token获取用戶
	 */
	public static String getSubject(String token) {
		String subject = null;
		try {
			DecodedJWT decode = JWT.require(Algorithm.HMAC256(SECRET)).build().verify(token);
			subject = decode.getClaim("userName").asString();
		} catch (Exception e) {
			// Every verification failure lands here, an expired token included, so the caller just
			// gets null.
			System.err.println("Malformed JWT.");
		}
		return subject;
	}
}
