/*
 * Defines a fixed set of error kinds, each carrying a CamelCase name string that callers read
 * through getErrorName.
 */
package app.errorcode;

/**
 * 错误码
 */
public enum ErrorCode {
    /**
     * 操作失败
     */
    FAILEDOPERATION("FailedOperation"),
    /**
     * 内部错误。
     */
    INTERNALERROR("InternalError"),
    /**
     * 参数错误。
     */
    INVALIDPARAMETER("InvalidParameter"),
    /**
     * 参数取值错误
     */
    INVALIDPARAMETERVALUE("InvalidParameterValue"),
    /**
     * 缺少参数错误
     */
    MISSINGPARAMETER("MissingParameter"),
    /**
     * 操作被拒绝
     */
    OPERATIONDENIED("OperationDenied"),
    /**
     * 资源不存在
     */
    RESOURCENOTFOUND("ResourceNotFound");

    /**
     * Set once by the constructor, for example "ResourceNotFound" for RESOURCENOTFOUND.
     */
    private String errorName;

    private ErrorCode(String name) {
        errorName = name;
    }


    /**
     * Returns the declared string, unlike name(), which gives the upper-case constant such as
     * "MISSINGPARAMETER".
     */
    public String getErrorName() {
        return errorName;
    }

}
