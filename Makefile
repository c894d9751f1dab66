JDK := $(dir $(shell readlink -f $$(command -v javac)))..
RUN := java -agentpath:target/libdevice.so -cp target/classes DeviceInfo

test: target/libdevice.so target/classes/DeviceInfo.class
	line="$$(uname -r | grep -o '^[0-9]*\.[0-9]*\.[0-9]*').0 $$(uname -m) $$(cat /etc/machine-id)" && \
	out=$$(echo reboot | $(RUN)) && [ "$$out" = "$$(printf '%s\n' "$$line" "$$line")" ] && \
	out=$$(echo shutdown reboot | $(RUN)) && [ "$$out" = "$$line" ]

target/libdevice.so: stubs/device.c
	mkdir -p target && gcc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o $@ $<

target/classes/DeviceInfo.class: src/main/java/ej/util/DeviceNatives.java example/DeviceInfo.java
	javac -d target/classes $^
