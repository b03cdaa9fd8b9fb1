package mx.uv.miuv.controller.fragments
