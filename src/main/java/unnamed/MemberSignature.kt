/*
 * Wraps a property, accessor, constructor, method or a class's declared methods in one sealed type
 * that exposes a signature string. Both property variants read it once in init from property.a().
 * The constructor and method variants recompute it through e1p on each access. The method-list
 * variant builds it from its name-sorted methods.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method

sealed class MemberSignature {
    abstract val signature: String

    class PropertySignature(val property: g8f.b) : MemberSignature() {
        override val signature: String

        val getterSignature: String
            get() = property.b()

        init {
            this.signature = property.a()
        }
    }

    class PropertyAccessorSignature(val property: g8f.b) : MemberSignature() {
        override val signature: String

        val getterSignature: String
            get() = property.b()

        val setterSignature: String
            get() = property.c()

        init {
            this.signature = property.a()
        }
    }

    class ConstructorSignature(val constructor: Constructor<*>) : MemberSignature() {

        override val signature: String
            get() = e1p.e(constructor)
    }

    class MethodSignature(val method: Method) : MemberSignature() {

        override val signature: String
            get() = e1p.g(method)
    }

    class MethodListSignature(ownerClass: Class<*>) : MemberSignature() {
        private val ownerClass: Class<*>
        val methods: List<Method>

        /**
         * Concatenates each method's return-type descriptor from w2o.f, in name order, between
         * "<init>(" and ")V"; a class with no declared methods gives "<init>()V".
         */
        override val signature: String
            get() = methods.joinToString(separator = "", prefix = "<init>(", postfix = ")V") { returnTypeName(it) }

        class MethodNameComparator : Comparator<Method> {
            override fun compare(o1: Method, o2: Method): Int {
                // Compares names only, so overloads compare equal and, because sortedWith is
                // stable, keep their relative order from declaredMethods.
                return compareValues(o1.name, o2.name)
            }
        }

        private fun returnTypeDescriptor(method: Method): CharSequence {
            return w2o.f(method.returnType)
        }

        private fun returnTypeName(method: Method): CharSequence {
            return returnTypeDescriptor(method)
        }

        init {
            this.ownerClass = ownerClass
            methods = ownerClass.declaredMethods.sortedWith(MethodNameComparator())
        }
    }
}
