/*
 * Maps the numeric return codes of the JDB API to fixed entries, each holding the code and a
 * readable message. The codes fall into bands: 0 for success, 9xxx for general and system
 * failures, 8xxx for parameter errors, 7xxx for parent and user account states, and 6xxx for
 * balance and transfer problems. The static get(int) turns a raw code from a response back into
 * one of these entries.
 */
package com.pm.internal.jdb.enums;

/**
 * JDB return code define.
 *
 */
public enum JDBCodeEnum {

	SUCCEED(0, "Succeed"),
	/**
	 * FAILED (9999) is also the fallback that get(int) returns for any code not listed here.
	 */
	FAILED(9999, "Failed"),
	NO_AUTHORIZED(9001,"No authorized to access"),
	DOMAIN_IS_NULL(9002,"Domain is null or the length of domain less than 2"),
	DOMAIN_VALIDATION_FAILED(9003,"Failed to pass the domain validation"),
	ENCRYPTED_DATA_IS_NULL(9004,"The encrypted data is null or the length of the encrypted data is equal to 0"),
	SAML_VALIDATION_FAILED(9005, "Assertion(SAML) didn't pass the timestamp validation"),
	SAML_EXTRACT_FAILED(9006,"Failed to extract the SAML parameters from the encrypted data"),
	UNKNOW_ACTION(9007,"Unknow action"),
	SAME_VALUE(9008,"The same value as before"),
	TIME_OUT(9009,"Time out"),
	READ_TIME_OUT(9010,"Read time out"),
	DUPLICATE_TRANSACTIONS(9011,"Duplicate transactions"),
	TRY_AGAIN(9012,"Please try again later"),
	SYSTEM_IS_MAINTAINED(9013,"System is maintained"),
	MULTIPLE_ACCOUNT_LOGIN(9014,"Multiple account login detected"),
	DATA_NOT_EXIST(9015,"Data does not exist"),
	/**
	 * The numbering skips 9016 and, further down, 8004, so a response carrying either code
	 * resolves to FAILED through get(int).
	 */
	WORK_IN_PROCESS(9017,"Work in process, please try again later"),
	PARAMETER_INPUT_ERROR(8000,"The parameter of input error, please check your parameter is correct or not"),
	PARAMETER_EMPTY(8001,"The parameter cannot be empty"),
	PARAMETER_INTEGER(8002,"The parameter must be an positive integer"),
	PARAMETER_CANNOT_BE_NEGATIVE(8003,"The parameter cannot be negative"),
	WRONG_SDATE(8005,"wrong sdate second format"),
	TIME_NOT_MEET(8006,"Time does not meet"),
	PARAMETER_NUMBER(8007,"The parameter only can use number"),
	PARAMETER_NOT_FOUND(8008,"The parameter cannot be found"),
	TIME_INTERVAL_EXCEEDS(8009,"Time interval exceeds the allowable range"),
	PARAMETER_TOO_LONG(8010,"The length of parameter is too long"),
	PARENT_ID_NOT_FOUND(7001,"The specified parent ID cannot be found"),
	PARENT_IS_SUSPENDED(7002,"Parent is suspended"),
	PARENT_IS_LOCKED(7003,"Parent is locked"),
	PARENT_IS_CLOSED(7004,"Parent is closed"),
	LOGGED_OUT(7405,"You have been logged out"),
	USER_ID_NOT_FOUND(7501,"User ID cannot be found"),
	USER_IS_SUSPENDED(7502,"User is suspended"),
	USER_IS_LOCKED(7503,"User is locked"),
	USER_IS_CLOSED(7504,"User is closed"),
	USER_IS_NOT_PLAYING(7505,"User is not playing"),
	INVALID_USER_ID(7601,"Invalid User ID. Please only use characters between a-z, 0-9"),
	ACCOUNT_ALREADY_EXIST(7602,"Account already exist. Please choose other User ID"),
	INVALID_USERNAME(7603,"Invalid username"),
	INVALID_PASSWORD(7604,"The password must at least 6 characters, with 1 alphabet and 1 number"),
	INVALID_OPERATION_CODE(7605,"Invalid operation_code. Please only use number 2, 3, 4, 5"),
	BALANCE_NOT_ENOUGH(6001,"Your Cash Balance not enough to withdraw"),
	BALANCE_IS_ZERO(6002,"User balance is zero"),
	WITHDRAW_NEGATIVE_AMOUNT(6003,"Withdraw negative amount"),
	DUPLICATE_TRANSFER(6004,"Duplicate Transfer"),
	REPEAT_SERIAL_NUMBER(6005,"Repeat serial number"),
	CASH_BALANCE_NOT_ENOUGH(6006,"Your Cash Balance not enough"),
	NOT_ALLOW_TRANSFER(6901,"User is playing game, and not allow transfer balance");
	
	/**
	 * The code is stored boxed but exposed as a primitive by get(), so get(int) compares plain
	 * ints.
	 */
	private Integer code;
	private String msg;

	JDBCodeEnum(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	/**
	 * This instance getter maps an entry to its code. The static get(int) below has the same name
	 * but the opposite job: it maps a code to an entry.
	 */
	public int get() {
		return this.code;
	}

	public String getMsg() {
		return msg;
	}

	/**
	 * Looks up the entry for a return code; unknown codes map to FAILED.
	 */
	public static JDBCodeEnum get(int code) {
		// This is a linear scan over all constants. Every code is distinct, so the first match is
		// the only one; for example, 7503 returns USER_IS_LOCKED.
		for (JDBCodeEnum codeMsg : JDBCodeEnum.values()) {
			if (codeMsg.get() == code) {
				return codeMsg;
			}
		}
		// An unknown code such as 1234 collapses to FAILED, so the caller loses the original
		// number; keep the raw code if it matters.
		return FAILED;
	}
}
